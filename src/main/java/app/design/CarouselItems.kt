// TEMPORARY (branch start): stands for the design page carousel banner models; removed before
// main is merged.
package app.design

class BannerItem
class VideoItem
class ImageItem
class GifItem
class TextItem
class LinkItem
class ButtonItem
