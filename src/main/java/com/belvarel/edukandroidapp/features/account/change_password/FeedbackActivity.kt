package com.belvarel.edukandroidapp.features.account.change_password

import androidx.appcompat.app.AppCompatActivity

/**
 * Screen AppIntents.feedbackIntent opens. Nothing else in the tree names it (no layout, view, presenter or caller
 * of feedbackIntent), so it has only what the intent needs: being an activity.
 */
class FeedbackActivity : AppCompatActivity()
