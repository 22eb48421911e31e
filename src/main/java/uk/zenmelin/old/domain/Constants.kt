package uk.zenmelin.old.domain

object Constants {
    /**
     * How long an alert banner stays before it slides out.
     */
    const val SLIDE_OUT_OFFSET_MS = 4666
}
