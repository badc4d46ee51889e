/*
 * Plain Exception subclass with no message or cause; only its type identifies it.
 */
package com.belvarel.edukandroidapp.features.discovery.home

class OpenPlayStoreException : Exception()
