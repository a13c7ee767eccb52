/*
 * The screens the app can show; ScreenContent branches on these and keys each screen's group by
 * ordinal, so reordering them changes those keys.
 */
package app.pager

enum class AppScreen { AUTH, PAGER, INBOX, CHAT, SETTINGS }
