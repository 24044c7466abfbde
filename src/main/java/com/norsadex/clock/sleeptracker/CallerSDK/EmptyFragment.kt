/*
 * Fragment with no behaviour that shows the fragment_empty layout, returned unattached so the
 * fragment manager places it in the container.
 */
package com.norsadex.clock.sleeptracker.CallerSDK

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.norsadex.clock.sleeptracker.R

class EmptyFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_empty, container, false)
    }
}
