package com.belvarel.edukandroidapp.features.discovery.category

import com.belvarel.edukandroidapp.base.ApplicationException

/**
 * Exceção sendo jogada quando há algum erro atualizando o usuário
 */
class UpdateUserException(throwable: Throwable) :
        ApplicationException(throwable)
