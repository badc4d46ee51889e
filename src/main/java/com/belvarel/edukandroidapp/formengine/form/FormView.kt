/*
 * Empty marker interface; implementers need to provide no members.
 */
package com.belvarel.edukandroidapp.formengine.form

interface FormView
