/*
 * Handles every tap on the reply screen built by ReplyFragment, reading and changing that
 * fragment's views directly. Row taps set which send button is visible and which radio image is
 * marked. Send-button taps build an ACTION_VIEW "sms:" intent addressed to the caller and start it
 * from the fragment.
 */
package com.norsadex.clock.sleeptracker.CallerSDK

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import com.norsadex.clock.sleeptracker.R

/**
 * One listener class serves the whole reply screen, and action picks the behaviour. Actions 0 to 3
 * select a row, 4 is the text field, 5 to 7 send preset texts, and any other action sends the
 * typed text.
 */
class ReplyClickListener(val fragment: ReplyFragment, val action: Int) : View.OnClickListener {
    /**
     * The number is looked up on every click, and a detached fragment has no activity, so the
     * number is also empty then.
     */
    override fun onClick(v: View) {
        // The caller's number from the after-call screen's intent; empty when the call had none.
        val number = fragment.activity?.intent?.getStringExtra("PHONE_NUMBER") ?: ""

        // Row actions 0 to 3 leave exactly one of the four send buttons visible, and that state
        // lasts until another tap changes it.
        when (action) {
            // Selecting row one shows only sendBtn1 and marks radio1, and rows two and three
            // follow the same pattern with their own button and radio.
            0 -> {
                fragment.sendBtn1.visibility = View.VISIBLE
                fragment.sendBtn2.visibility = View.GONE
                fragment.sendBtn3.visibility = View.GONE
                fragment.sendBtn4.visibility = View.GONE

                fragment.radio1.setImageResource(R.drawable.circle_shape_selected)
                fragment.radio2.setImageResource(R.drawable.circle_shape_diselected)
                fragment.radio3.setImageResource(R.drawable.circle_shape_diselected)


            }
            1 -> {
                fragment.sendBtn1.visibility = View.GONE
                fragment.sendBtn2.visibility = View.VISIBLE
                fragment.sendBtn3.visibility = View.GONE
                fragment.sendBtn4.visibility = View.GONE


                fragment.radio1.setImageResource(R.drawable.circle_shape_diselected)
                fragment.radio2.setImageResource(R.drawable.circle_shape_selected)
                fragment.radio3.setImageResource(R.drawable.circle_shape_diselected)

            }
            2 -> {
                fragment.sendBtn1.visibility = View.GONE
                fragment.sendBtn2.visibility = View.GONE
                fragment.sendBtn3.visibility = View.VISIBLE
                fragment.sendBtn4.visibility = View.GONE

                fragment.radio1.setImageResource(R.drawable.circle_shape_diselected)
                fragment.radio2.setImageResource(R.drawable.circle_shape_diselected)
                fragment.radio3.setImageResource(R.drawable.circle_shape_selected)

            }
            // Row four has no radio image of its own, so all three radios show deselected while
            // sendBtn4 is visible.
            3 -> {
                fragment.sendBtn1.visibility = View.GONE
                fragment.sendBtn2.visibility = View.GONE
                fragment.sendBtn3.visibility = View.GONE
                fragment.sendBtn4.visibility = View.VISIBLE

                fragment.radio1.setImageResource(R.drawable.circle_shape_diselected)
                fragment.radio2.setImageResource(R.drawable.circle_shape_diselected)
                fragment.radio3.setImageResource(R.drawable.circle_shape_diselected)

            }
            // sendBtn4 is not touched here, so after row four was chosen, tapping the text field
            // keeps that button shown while hiding the others.
            4 -> {
                fragment.sendBtn1.visibility = View.GONE
                fragment.sendBtn2.visibility = View.GONE
                fragment.sendBtn3.visibility = View.GONE

                fragment.radio1.setImageResource(R.drawable.circle_shape_diselected)
                fragment.radio2.setImageResource(R.drawable.circle_shape_diselected)
                fragment.radio3.setImageResource(R.drawable.circle_shape_diselected)
            }
            5 -> {
                Log.e("Dastyyyyy", "send_btn1: ------------------>", )
                val smsIntent = Intent(Intent.ACTION_VIEW)
                // "sms:" with the caller's number opens a messaging app addressed to the caller (no
                // recipient without a number). The body goes in the "sms_body" extra.
                smsIntent.data = Uri.parse("sms:$number")
                // Preset bodies come from string resources: button 1 sends item_03, button 2 sends
                // item_01 and button 3 sends msg_str. requireContext throws IllegalStateException
                // if the fragment is no longer attached.
                smsIntent.putExtra(
                    "sms_body", fragment.requireContext().resources.getString(R.string.item_03)
                )
                // startActivity throws ActivityNotFoundException if no installed app handles the
                // sms URI.
                fragment.startActivity(smsIntent)
            }
            6 -> {
                val smsIntent = Intent(Intent.ACTION_VIEW)
                smsIntent.data = Uri.parse("sms:$number")
                smsIntent.putExtra(
                    "sms_body", fragment.requireContext().resources.getString(R.string.item_01)
                )
                fragment.startActivity(smsIntent)
            }
            7 -> {
                val smsIntent = Intent(Intent.ACTION_VIEW)
                smsIntent.data = Uri.parse("sms:$number")
                smsIntent.putExtra(
                    "sms_body", fragment.requireContext().resources.getString(R.string.msg_str)
                )
                fragment.startActivity(smsIntent)
            }
            else -> {

                // Reached by sendBtn4 (action 8); the body is read at tap time, so an empty field
                // sends an empty body.
                val smsIntent = Intent(Intent.ACTION_VIEW)
                smsIntent.data = Uri.parse("sms:$number")
                smsIntent.putExtra(
                    "sms_body", fragment.edtTxt.text.toString()
                )
                fragment.startActivity(smsIntent)
            }
        }


    }

}
