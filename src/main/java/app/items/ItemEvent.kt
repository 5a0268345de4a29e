package app.items

/** Something that happened to a list item, handed to the list's callback (ActionDispatcher kind 20). */
interface ItemEvent
