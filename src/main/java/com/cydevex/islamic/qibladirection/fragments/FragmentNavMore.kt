/*
 * Shows the "more" menu as a list whose adapter reports each tapped entry by a string key, and
 * turns that key into an action. Some keys open another screen of this app. Others open an
 * external web page through a view intent, or show a confirmation dialog before opening one. Every
 * other key is handed to CommonActivity through its fragmentToLoad field before that activity is
 * started. The view binding is usable only between onCreateView and onDestroy.
 */
package com.cydevex.islamic.qibladirection.fragments

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cydevex.islamic.qibladirection.R
import com.cydevex.islamic.qibladirection.activities.CommonActivity
import com.cydevex.islamic.qibladirection.activities.others_ui.NearByMosqueActivity
import com.cydevex.islamic.qibladirection.common.MoreOptionsAdapter
import com.cydevex.islamic.qibladirection.databinding.FragmentNavMoreBinding
import com.cydevex.islamic.qibladirection.startup.language.LanguageChangerActivity

class FragmentNavMore : Fragment(){

    private var _binding: FragmentNavMoreBinding? = null
    /**
     * Non-null accessor for the binding; it throws if read before onCreateView sets _binding or
     * after onDestroy clears it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNavMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is built on each view creation and calls this lambda with the key of the
        // tapped item; matching is exact and case-sensitive, so a key differing only in case falls
        // through to the else branch.
        binding.rvMoreOptions.adapter = MoreOptionsAdapter(
            requireActivity(), "more"
        ) { callback ->
            when (callback) {
                "Language" -> {
                    startActivity(Intent(requireActivity(), LanguageChangerActivity::class.java))
                }

                "Facebook" -> {
                    dialogFacebook()
                }

                "Privacy" -> {
                    val url = "https://sites.google.com/view/example-apps/home"
                    // An implicit view intent lets the system pick the app that opens the address.
                    val i = Intent(Intent.ACTION_VIEW)
                    i.setData(Uri.parse(url))
                    startActivity(i)
                }

                "Nearby-Mosques" -> {
                    startActivity(Intent(requireActivity(), NearByMosqueActivity::class.java))
                }

                "More-Apps" -> {
                    val url =
                        "https://play.google.com/store/apps/developer?id=Example+Apps"
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(url)
                    startActivity(i)
                }

                else -> {
                    // For other callbacks, navigate to CommonActivity with the specific fragment
                    CommonActivity.fragmentToLoad = callback
                    // The key is stored in the shared field before the launch, so it is already
                    // set when the activity starts; any unmatched key, including an unexpected
                    // one, ends up here.
                    startActivity(Intent(requireActivity(), CommonActivity::class.java))
                }
            }
        }
    }

    /**
     * A fresh dialog is built on each call: confirming dismisses it and then opens the page, while
     * cancelling or pressing Back only dismisses it.
     */
    private fun dialogFacebook() {
        val dialog = Dialog(requireContext())
        // Must come before setContentView, because window features can only be requested before
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_facebook_page)
        var yesBtn = dialog.findViewById(R.id.buttonsave) as TextView
        var noBtn = dialog.findViewById(R.id.buttoncancel) as TextView
        yesBtn.setOnClickListener {
            dialog.dismiss()
            val url = "https://www.facebook.com/example.apps.official/"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }
        noBtn.setOnClickListener {
            dialog.dismiss()
        }
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame, and clearing the dim flag keeps the screen behind at full brightness.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val window = dialog.window
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so the fragment stops holding the inflated views once it is destroyed.
        _binding = null
    }
}
