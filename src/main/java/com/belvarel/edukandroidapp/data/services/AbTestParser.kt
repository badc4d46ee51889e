/*
 * Turns a response body into A/B tests through the repository, as a stream mapping step.
 */
package com.belvarel.edukandroidapp.data.services

import com.belvarel.edukandroidapp.data.models.AbTest
import io.reactivex.functions.Function
import okhttp3.ResponseBody

internal class AbTestParser(private val repository: AbTestRepository) : Function<ResponseBody, List<AbTest>> {
    override fun apply(it: ResponseBody): List<AbTest> {
        val tests = repository.parseAbTests(it)
        // Every parsed list is tracked before it reaches any downstream step.
        repository.trackAbTests(tests)
        return tests
    }

}
