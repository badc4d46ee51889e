package com.belvarel.edukandroidapp.entrepreneur.survey.domain

/**
 * The entrepreneur profile a survey result names. Profiles carry no data: two values of one profile are equal.
 */
sealed class EntrepreneurProfileValue {
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

    override fun hashCode(): Int = javaClass.name.hashCode()
}
