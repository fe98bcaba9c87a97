/*
 * Shows the onboarding screen where the user picks areas. It inflates the layout, wires the
 * continue button and builds a list adapter whose item taps call toggleArea. It renders each list
 * that AreasViewModel publishes. The view model lives in this fragment's own ViewModelStore,
 * reached through ViewModelStoreProvider and FragmentProvider. bind is called right after
 * collection is launched. Because affirmations replays its last list, the list still arrives if
 * bind emits before collection starts.
 */
package com.cyrirel.manifest.ui.sections.onboarding.areas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import ui.areas.AreasAdapter
import ui.areas.AreasFragmentBase
import com.cyrirel.manifest.R
import com.cyrirel.manifest.databinding.FragmentAreasBinding as DialogShareBinding
import analytics.events.GenViewGoalsEvent
import listeners.ContinueClickListener

class AreasFragment : AreasFragmentBase() {

  /**
   * The binding is non-null only between onCreateView and onDestroyView. The !! uses in
   * onViewCreated rely on that.
   */
  private var binding: DialogShareBinding? = null

  val viewModel: AreasViewModel by createViewModelLazy(
    AreasViewModel::class,
    ViewModelStoreProvider(FragmentProvider(this)),
    null
  )

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(R.layout.fragment_areas, null, false)
    binding = DialogShareBinding.bind(view)
    return view
  }

  override fun onDestroyView() {
    binding = null
    viewModel.unbind()
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding!!.btnContinue.setOnClickListener(ContinueClickListener(this))

    val adapter = AreasAdapter { viewModel.toggleArea(it) }
    binding!!.areasList.itemAnimator = AreasItemAnimator()
    binding!!.areasList.adapter = adapter

    // Collection runs only while the view lifecycle is at least STARTED, and it is cancelled with
    // the view.
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      viewModel.affirmations.collect(AreasListCollector(adapter))
    }

    viewModel.bind()
    viewModel.analytics.analytics.trackEvent(GenViewGoalsEvent("onboarding"))
  }

  companion object {
    const val zeroIndex = 0
  }
}
