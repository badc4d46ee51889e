/*
 * A profile that carries no data. Its instances compare equal by class.
 */
package com.belvarel.edukandroidapp.entrepreneur.survey.domain

class DreamerProfile : EntrepreneurProfileValue()
