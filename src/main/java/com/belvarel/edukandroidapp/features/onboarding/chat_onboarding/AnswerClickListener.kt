package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import android.view.View
import android.widget.Button
import com.belvarel.edukandroidapp.R

internal class AnswerClickListener(
        private val parent: AnswerButton,
        private val button: Button
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Marks the answer as chosen so the next render uses the clicked tint
        button.setTag(R.id.clicked, true)
        parent.listener.onClick(v)
    }

}
