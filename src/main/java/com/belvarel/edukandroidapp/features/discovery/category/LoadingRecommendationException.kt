package com.belvarel.edukandroidapp.features.discovery.category

import com.belvarel.edukandroidapp.base.ApplicationException

/**
 * Exceção sendo jogada quando há algum erro buscando as recomendações
 */
class LoadingRecommendationException(throwable: Throwable) :
    ApplicationException(throwable)
