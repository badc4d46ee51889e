/*
 * Declares an empty package-private class that holds no state or behavior.
 */
package com.belvarel.edukandroidapp.base;

class EmptyBaseHolder {}
