/*
 * Declares a bare class with no constructor parameters, fields or methods.
 */
package com.peldario.app.service.fcm

class ApiSurveyMapper
