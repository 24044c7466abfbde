package com.norsadex.clock.sleeptracker.CallerSDK

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment as q_2

import com.norsadex.clock.sleeptracker.R

/**
 * Fragment showing five option rows, each wired to a ContactOptionClickListener.
 */
class ContactOptionsFragment : q_2() {
    lateinit var createContact: LinearLayout
    lateinit var messages: LinearLayout
    lateinit var sendMail: LinearLayout
    lateinit var calendar: LinearLayout
    lateinit var web: LinearLayout

    /**
     * The casts assume each id in the layout is a LinearLayout; a different view type fails with
     * ClassCastException.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.contact_options_fragment, group, false)
        val createContactView: View = view.findViewById(R.id.create_contact_layout)
        createContact = createContactView as LinearLayout
        val messagesView: View = view.findViewById(R.id.messages_layout)
        messages = messagesView as LinearLayout
        val sendMailView: View = view.findViewById(R.id.send_mail_layout)
        sendMail = sendMailView as LinearLayout
        val calendarView: View = view.findViewById(R.id.calendar_layout)
        calendar = calendarView as LinearLayout
        val webView: View = view.findViewById(R.id.web_layout)
        web = webView as LinearLayout
        // Each index must match the branch order in ContactOptionClickListener: 0 dial, 1 SMS, 2
        // email, 3 calendar, 4 web.
        createContact.setOnClickListener(ContactOptionClickListener(this, 0))
        messages.setOnClickListener(ContactOptionClickListener(this, 1))
        sendMail.setOnClickListener(ContactOptionClickListener(this, 2))
        calendar.setOnClickListener(ContactOptionClickListener(this, 3))
        web.setOnClickListener(ContactOptionClickListener(this, 4))
        return view
    }
}
