/*
 * Wraps the date on which onboarding was completed in one object.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

import java.util.Date

class OnboardingCompletedAtBody(val onboardingCompletedAt: Date)
