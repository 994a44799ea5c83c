/*
 * Empty generic base class with a source and target type parameter.
 */
package com.peldario.app.common.mapper

abstract class Mapper<From, To>
