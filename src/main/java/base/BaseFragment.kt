package base

import androidx.fragment.app.Fragment

/** The base of the screens' fragments; the injectable fragment bases extend it. */
abstract class BaseFragment : Fragment()
