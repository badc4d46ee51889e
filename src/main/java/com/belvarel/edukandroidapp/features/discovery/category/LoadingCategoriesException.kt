package com.belvarel.edukandroidapp.features.discovery.category

import com.belvarel.edukandroidapp.base.ApplicationException

/**
 * Exceção sendo jogada quando há algum erro buscando as categorias
 */
class LoadingCategoriesException(throwable: Throwable) :
    ApplicationException(throwable)
