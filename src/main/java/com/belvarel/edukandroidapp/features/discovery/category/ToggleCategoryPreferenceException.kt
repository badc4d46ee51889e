package com.belvarel.edukandroidapp.features.discovery.category

import com.belvarel.edukandroidapp.base.ApplicationException

/**
 * Exceção sendo jogada quando há algum erro enviando a preferência de uma categoria
 */
class ToggleCategoryPreferenceException(throwable: Throwable) :
        ApplicationException(throwable)
