/*
 * Signals a failure to read the built-in company. It carries no message and no cause.
 */
package uk.zenmelin.data.company.domain

class CompanyInitializeException : Exception()
