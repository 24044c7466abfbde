/*
 * Handles taps on the contact option rows by launching another app through an implicit intent
 * chosen by caseIndex: 0 opens the dialer, 1 messaging, 2 email through a chooser, 3 a calendar
 * insert, and any other value a web page. The fragment passed in starts each activity, so the
 * listener must only fire while that fragment is attached. For the first four cases a missing
 * handler app is logged rather than crashing.
 */
package com.norsadex.clock.sleeptracker.CallerSDK

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.util.Log
import android.view.View

import java.util.Calendar

/**
 * caseIndex is fixed at construction, so one listener instance always performs the same action.
 */
class ContactOptionClickListener(
    @JvmField val fragment: ContactOptionsFragment,
    @JvmField val caseIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                // DIAL with no data opens the dialer with an empty number.
                val dialIntent = Intent("android.intent.action.DIAL")
                try {
                    fragment.startActivity(dialIntent)
                } catch (e: ActivityNotFoundException) {
                    Log.e("ThirdFragment", "No dialer installed: " + e)
                }
            }
            1 -> {
                val smsIntent = Intent("android.intent.action.VIEW")
                // The sms: scheme with no recipient routes the VIEW to a messaging app without
                // preselecting a number.
                smsIntent.setData(Uri.parse("sms:"))
                try {
                    fragment.startActivity(smsIntent)
                } catch (e: ActivityNotFoundException) {
                    Log.e("ThirdFragment", "No messaging app installed: " + e)
                }
            }
            2 -> {
                val emailIntent = Intent("android.intent.action.SEND")
                emailIntent.setType("message/rfc822")
                // An empty recipient array leaves the To field blank, and the message/rfc822 type
                // narrows the chooser to apps that accept email.
                emailIntent.putExtra("android.intent.extra.EMAIL", arrayOfNulls<String>(0))
                // A device without an app for the row's intent logs the failure instead of crashing.
                try {
                    fragment.startActivity(Intent.createChooser(emailIntent, "Send email using"))
                } catch (e: ActivityNotFoundException) {
                    Log.e("ThirdFragment", "No email clients installed: " + e)
                }
            }
            3 -> {
                Log.e("ThirdFragment", "Opening Calendar")
                // Both times share one date and differ only in the hour, giving a two-hour event;
                // Calendar months are zero-based in set, and seconds and milliseconds stay as
                // getInstance left them.
                val begin = Calendar.getInstance()
                begin.set(2023, 11, 31, 9, 0)
                val end = Calendar.getInstance()
                end.set(2023, 11, 31, 11, 0)
                // There are two forms of the same insert, one aimed at the events content URI and
                // one at the event MIME type, so apps that match either form can be offered.
                val arrayList = ArrayList<Intent>()
                val intent = Intent("android.intent.action.INSERT")
                intent.setData(CalendarContract.Events.CONTENT_URI)
                intent.putExtra("beginTime", begin.timeInMillis)
                intent.putExtra("endTime", end.timeInMillis)
                intent.putExtra("title", "New Year's Eve Party")
                intent.putExtra("description", "Celebrate the New Year!")
                intent.putExtra("eventLocation", "Your Location")
                arrayList.add(intent)
                val intent2 = Intent("android.intent.action.INSERT")
                intent2.setType("vnd.android.cursor.item/event")
                intent2.putExtra("title", "New Year's Eve Party")
                intent2.putExtra("description", "Celebrate the New Year!")
                intent2.putExtra("eventLocation", "Your Location")
                intent2.putExtra("beginTime", begin.timeInMillis)
                intent2.putExtra("endTime", end.timeInMillis)
                arrayList.add(intent2)
                // removeAt(0) makes the URI form the chooser's main target and leaves the
                // MIME-typed form as the only extra initial intent.
                val chooserIntent = Intent.createChooser(arrayList.removeAt(0), "Select Calendar App:")
                chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", arrayList.toTypedArray())
                // Checks resolution before starting instead of catching ActivityNotFoundException
                // as the other cases do.
                if (chooserIntent.resolveActivity(fragment.requireActivity().packageManager) != null) {
                    fragment.startActivity(chooserIntent)
                } else {
                    Log.e("ThirdFragment", "No apps available to handle the intent")
                }
            }
            else -> {
                // Any index other than 0 to 3 lands here, including 4 from the web row.
                val webIntent = Intent("android.intent.action.VIEW", Uri.parse("http://www.google.com"))
                fragment.startActivity(webIntent)
            }
        }
    }
}
