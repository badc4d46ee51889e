/*
 * Wraps a list of integer interest category ids in one object.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

class InterestCategoryList(val ids: List<Int>)
