package app.pager

enum class AuthState { AUTH, PAGER, INBOX, CHAT, SETTINGS }
