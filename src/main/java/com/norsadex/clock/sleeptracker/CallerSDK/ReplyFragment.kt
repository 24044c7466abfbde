/*
 * Builds the reply screen by inflating its layout and binding the rows, send buttons, radio images
 * and text field into public fields. It gives each one a ReplyClickListener whose action number
 * picks its behaviour. The listener reads and changes these same fields, so onCreateView must bind
 * them before any click can arrive.
 */
package com.norsadex.clock.sleeptracker.CallerSDK

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.norsadex.clock.sleeptracker.R
import app.alarm.ui.TimeZoneTextWatcher

class ReplyFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        val v = inflater.inflate(R.layout.fragment_reply, container, false)

        Rl1 = v.findViewById(R.id.row1)
        Rl2 = v.findViewById(R.id.row2)
        Rl3 = v.findViewById(R.id.row3)
        Rl4 = v.findViewById(R.id.row4)

        sendBtn1 = v.findViewById(R.id.send_btn1)
        sendBtn2 = v.findViewById(R.id.send_btn2)
        sendBtn3 = v.findViewById(R.id.send_btn3)
        sendBtn4 = v.findViewById(R.id.send_btn4)

        radio1 = v.findViewById(R.id.tick_1)
        radio2 = v.findViewById(R.id.tick_2)
        radio3 = v.findViewById(R.id.tick_3)

        edtTxt = v.findViewById(R.id.enter_msg)

        // Rows one to four map to row actions 0 to 3.
        Rl1.setOnClickListener((ReplyClickListener(this, 0)))
        Rl2.setOnClickListener((ReplyClickListener(this, 1)))
        Rl3.setOnClickListener((ReplyClickListener(this, 2)))
        Rl4.setOnClickListener((ReplyClickListener(this, 3)))

        // The text field also gets a TimeZoneTextWatcher built with 2 and this fragment.
        edtTxt.addTextChangedListener(
            TimeZoneTextWatcher(
                2, this
            )
        )

        edtTxt.setOnClickListener((ReplyClickListener(this, 4)))
        sendBtn1.setOnClickListener((ReplyClickListener(this, 5)))
        sendBtn2.setOnClickListener((ReplyClickListener(this, 6)))
        sendBtn3.setOnClickListener((ReplyClickListener(this, 7)))
        // Action 8 matches no explicit branch in the listener, so the fourth send button sends the
        // typed text.
        sendBtn4.setOnClickListener((ReplyClickListener(this, 8)))


        return v
    }

    /**
     * Reading any of these lateinit fields before onCreateView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var Rl1: RelativeLayout
    lateinit var Rl2: RelativeLayout
    lateinit var Rl3: RelativeLayout
    lateinit var Rl4: RelativeLayout
    lateinit var sendBtn1: ImageView
    lateinit var sendBtn2: ImageView
    lateinit var sendBtn3: ImageView
    lateinit var sendBtn4: ImageView

    /**
     * There are only three radio images for the four rows.
     */
    lateinit var radio1: ImageView
    lateinit var radio2: ImageView
    lateinit var radio3: ImageView

    lateinit var edtTxt: EditText
}
