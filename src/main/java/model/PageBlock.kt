package model

import web.Url

/**
 * The PageInformationBannerFragment: the information banner shown above a page.
 */
interface PageBlock {
  val text: String
  val url: Url?
  val backgroundColor: String
  val fontColor: String
}
