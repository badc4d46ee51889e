/*
 * A profile with no data, whose equality and hash come from its class alone.
 */
package com.belvarel.edukandroidapp.entrepreneur.survey.domain

class TrailBlazerProfile : EntrepreneurProfileValue()
