// What the compiled bubble, suggestion and category composables take: the cloud message, a slash command and a category name.
package app.chat.model

typealias Message = app.chat2.CloudMessage
typealias Suggestion = app.chat2.CloudCommand
typealias Category = String
