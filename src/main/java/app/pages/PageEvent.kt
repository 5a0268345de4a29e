package app.pages

/** Something that happened on a page, handed to the page's callback (ActionDispatcher kind 26). */
interface PageEvent
