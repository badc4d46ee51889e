/*
 * Exception with a fixed message about supported layout managers. It carries no cause or extra
 * data.
 */
package com.belvarel.edukandroidapp.utils

class LayoutMangerNotSupportedException : Exception("Only linear layout manager or subclasses are supported")
