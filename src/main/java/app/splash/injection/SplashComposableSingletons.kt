/*
 * Holds splash-screen composable lambdas as object-level vals, so each is one shared instance.
 * Three need an AnimatedVisibilityScope receiver and so run only inside animated-visibility
 * content; the background lambda takes a drawable id instead.
 */
package app.splash.injection

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.tordebex.customer.R

/**
 * Reusable composable content of the splash screen.
 */
object SplashComposableSingletons {
	val splashTopImage: @Composable AnimatedVisibilityScope.() -> Unit = {
		Image(painter = painterResource(id = R.drawable.img_splash_top),
			contentDescription = "Logo1")
	}
	/**
	 * The full-width Box lets the centered alignment place the logo horizontally in the middle.
	 */
	val splashLogo: @Composable AnimatedVisibilityScope.() -> Unit = {
		Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
			Image(painter = painterResource(id = com.tordebex.core.R.drawable.ic_home_logo),
				contentDescription = "Logo1")
		}
	}
	val splashBottomImage: @Composable AnimatedVisibilityScope.() -> Unit = {
		Image(painter = painterResource(id = R.drawable.img_splash_bottom),
			contentDescription = "Logo3")
	}
	/**
	 * model must be a drawable resource id, since it goes straight to painterResource.
	 */
	val splashBackground: @Composable (Int) -> Unit = { model: Int ->
		Box(contentAlignment = Alignment.TopStart) {
			// Crop fills the whole area by trimming edges rather than distorting the image.
			Image(painter = painterResource(id = model),
				contentDescription = null,
				modifier = Modifier.fillMaxSize(),
				contentScale = ContentScale.Crop)
		}
	}
}
