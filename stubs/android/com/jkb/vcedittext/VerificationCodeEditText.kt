// Stand-in for VCEditText's VerificationCodeEditText (com.jkb.vcedittext), which no registry here serves: a plain
// AppCompatEditText that can be inflated from XML; it draws no per-digit boxes.
package com.jkb.vcedittext

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatEditText

class VerificationCodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr)
