/*
 * Builds a CategoryPresenter from the five services it needs and holds no state, so one factory
 * can create any number of presenters.
 */
package com.belvarel.edukandroidapp.features.discovery.category

import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.services.CategoryService
import com.belvarel.edukandroidapp.data.services.EnrollmentService
import com.belvarel.edukandroidapp.data.services.RecommendationService
import com.belvarel.edukandroidapp.data.services.UserRepository

class CategoryViewModelFactory {

    fun create(categoryService: CategoryService, recommendationService: RecommendationService,
               userService: UserRepository, enrollmentService: EnrollmentService,
               sessionManager: SessionManager): CategoryPresenter {
        // Each argument is passed on unchanged, and every call builds a new presenter with nothing
        // cached.
        return CategoryPresenter(categoryService, recommendationService, userService, enrollmentService,
                sessionManager)
    }
}
