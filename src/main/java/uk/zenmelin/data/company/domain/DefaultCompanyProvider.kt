package uk.zenmelin.data.company.domain

/**
 * The company built into the app, used until a company is chosen by region.
 */
interface DefaultCompanyProvider {

    /**
     * @throws CompanyInitializeException when the built-in company can't be read
     */
    fun getDefaultNativeCompany(): Company
}
