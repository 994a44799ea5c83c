/*
 * Only holds a LoadUserUseCase as a property; defines no methods.
 */
package com.peldario.app.domain

class IsLoginActiveUseCase(val loadUserUseCase: LoadUserUseCase) {
}
