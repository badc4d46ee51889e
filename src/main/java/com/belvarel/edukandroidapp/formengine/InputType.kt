/*
 * Closed set of input kinds: a default input and a currency input.
 */
package com.belvarel.edukandroidapp.formengine

sealed class InputType(){
    class DefaultInput: InputType()
    class Currency: InputType()
}
