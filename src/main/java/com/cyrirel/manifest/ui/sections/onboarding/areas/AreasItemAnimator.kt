/*
 * Lets the list animate item changes on the existing view holder rather than swapping in a new
 * one.
 */
package com.cyrirel.manifest.ui.sections.onboarding.areas

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class AreasItemAnimator : DefaultItemAnimator() {
  override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
    return true
  }
}
