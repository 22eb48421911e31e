package uk.zenmelin.feature.help.adapter

/**
 * A row of the help centre: a topic, a category or an article, shown by its name.
 */
interface HelpItem {
    val name: String
}
