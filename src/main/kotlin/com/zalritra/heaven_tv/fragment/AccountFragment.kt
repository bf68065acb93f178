package com.zalritra.heaven_tv.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obberen.tv.R
import com.obberen.tv.databinding.FragmentCommonBinding

/**
 * The account section of the side menu. It hosts UserDataFragment, which shows the stored user
 * and offers logout.
 */
class AccountFragment : Fragment() {

    private var _binding: FragmentCommonBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var userData: UserDataFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userData = UserDataFragment()
        // commitNow attaches the child synchronously, so the account is shown as soon as this
        // fragment is.
        childFragmentManager.beginTransaction()
            .add(R.id.fragment_container, userData)
            .commitNow()
    }
}
