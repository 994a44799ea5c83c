/*
 * Hands out FamilyRepository instances through newInstance.
 */
package com.peldario.app.data.repository.family

interface FamilyRepositoryFactory {
    fun newInstance(): FamilyRepository
}
