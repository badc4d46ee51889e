package com.belvarel.edukandroidapp.data.services

import io.reactivex.functions.Action

/**
 * Action that reloads the current user through UserRepository whenever the stream invokes it.
 */
class RefreshAction(private val repository: UserRepository) : Action {

    override fun run() {

        repository.loadCurrentUser()

    }

}
