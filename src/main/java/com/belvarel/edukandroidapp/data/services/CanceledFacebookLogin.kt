package com.belvarel.edukandroidapp.data.services

/** The user closed the Facebook login without logging in. */
class CanceledFacebookLogin : Exception()
