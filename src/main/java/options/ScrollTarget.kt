package options

/** The view (by id) that a scroll view is scrolled to show (AlarmWarningListener SCROLL_TO_SELECTION). */
class ScrollTarget(val viewId: Int)
