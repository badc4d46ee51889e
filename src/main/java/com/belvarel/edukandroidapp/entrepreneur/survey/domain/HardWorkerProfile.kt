/*
 * A profile with no fields, so any two instances compare equal by class.
 */
package com.belvarel.edukandroidapp.entrepreneur.survey.domain

class HardWorkerProfile : EntrepreneurProfileValue()
