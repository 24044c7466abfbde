/*
 * Inflates the contact options screen, looks up its five rows and gives each a
 * ContactOptionClickListener with its own index, from 0 for the create contact row to 4 for the
 * web row. That index decides which app is launched on tap.
 */
package com.norsadex.clock.sleeptracker.CallerSDK

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.norsadex.clock.sleeptracker.R

class ContactOptionsFragment : Fragment() {
    /**
     * Filled in onCreateView; reading any of these before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var createContact: LinearLayout
    lateinit var messages: LinearLayout
    lateinit var sendMail: LinearLayout
    lateinit var calendar: LinearLayout
    lateinit var web: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.contact_options_fragment, group, false)
        createContact = view.findViewById<View>(R.id.create_contact_layout) as LinearLayout
        messages = view.findViewById<View>(R.id.messages_layout) as LinearLayout
        sendMail = view.findViewById<View>(R.id.send_mail_layout) as LinearLayout
        calendar = view.findViewById<View>(R.id.calendar_layout) as LinearLayout
        web = view.findViewById<View>(R.id.web_layout) as LinearLayout
        // The index order must match the when branches in ContactOptionClickListener, or rows
        // launch the wrong app.
        createContact.setOnClickListener(ContactOptionClickListener(this, 0))
        messages.setOnClickListener(ContactOptionClickListener(this, 1))
        sendMail.setOnClickListener(ContactOptionClickListener(this, 2))
        calendar.setOnClickListener(ContactOptionClickListener(this, 3))
        web.setOnClickListener(ContactOptionClickListener(this, 4))
        return view
    }
}
