/*
 * Gives a ViewPager one page per drawable id in the array, each inflated from item_pager and
 * showing one image. Pages are their own keys, so isViewFromObject compares views directly, and no
 * state survives a restore.
 */
package app.pager

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.obbetro.jalalain.indo.R

class ImagePagerAdapter(context: Context, IMAGES: IntArray) :
    PagerAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val images: IntArray

    init {
        // The array is kept by reference, not copied.
        this.images = IMAGES
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = inflater.inflate(R.layout.item_pager, container, false).run {
            val imageView = findViewById<ImageView>(R.id.image)
            imageView.setImageResource(images[position])
            // Rotating the container 180° around its Y axis mirrors the whole pager, and this is
            // reapplied for every page.
            container.rotationY = 180f
            // Index 0 inserts the page before the existing children.
            container.addView(this, 0)
            this
        }

        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {

        container.removeView(obj as View)

    }

    override fun getCount(): Int {

        return images.size

    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {

        return view == obj

    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {

    }

    override fun saveState(): Parcelable? {

        return null

    }
}
