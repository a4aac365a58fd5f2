/*
 * Creates a fresh StudyFragment on every createFragment call; its empty constructor lets Hilt
 * inject it.
 */
package com.telveria.qk.study

import androidx.fragment.app.Fragment
import com.telveria.base.fragment.FragmentProvider
import javax.inject.Inject

class StudyFragmentProvider @Inject constructor() : FragmentProvider {
    override fun createFragment(): Fragment = StudyFragment()
}
