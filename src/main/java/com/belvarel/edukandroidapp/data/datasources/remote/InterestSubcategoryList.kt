/*
 * Wraps a list of integer interest subcategory ids in one object.
 */
package com.belvarel.edukandroidapp.data.datasources.remote

class InterestSubcategoryList(val ids: List<Int>)
