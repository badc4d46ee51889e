package com.belvarel.edukandroidapp.features.discovery.category

import com.belvarel.edukandroidapp.base.ApplicationException

/**
 * Exceção sendo jogada quando há algum erro desinscrevendo o usuário de um curso
 */
class UnenrollingException(throwable: Throwable) :
        ApplicationException(throwable)
