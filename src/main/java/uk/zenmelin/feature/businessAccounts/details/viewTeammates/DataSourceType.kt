/*
 * Selects either a default data source or a search source that carries a query string.
 */
package uk.zenmelin.feature.businessAccounts.details.viewTeammates

sealed class DataSourceType {
    object Default : DataSourceType()
    data class Search(val query: String) : DataSourceType()
}
