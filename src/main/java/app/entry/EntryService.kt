package app.entry

/** Sends a raffle entry (ScreenBuilder kind 6 starts an EntryJob with it). */
class EntryService
