/*
 * Stand-in for the Places SDK's PlacesClient (com.google.android.libraries.places), written from
 * the app's calls. No place service can be reached here: Local answers from the places file
 * (-Dstub.places.data=<path>, else stubs/places/places.tsv from the working directory; lines of
 * id, name, address, country code, latitude, longitude, tab-separated). A place matches a query
 * when each word of the query starts a word of its name or address; names starting with the
 * query come first.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Answers autocomplete and fetch calls from a local tab-separated file that is read again on every
 * call, and hands back Tasks that are already complete, whereas the SDK's client asks the Places
 * service over the network and completes its tasks later.
 */
public interface PlacesClient {
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);

    /** The client Places.createClient gives. */
    final class Local implements PlacesClient {
        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
                FindAutocompletePredictionsRequest request) {
            String query = request.query.trim().toLowerCase(Locale.ROOT);
            List<String> words = Arrays.asList(query.split("\\s+"));
            List<AutocompletePrediction> first = new ArrayList<>(), rest = new ArrayList<>();
            try {
                for (String[] p : places()) {
                    List<String> placeWords = Arrays.asList((p[1] + " " + p[2]).toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+"));
                    boolean matches = !query.isEmpty()
                            && (request.countries.isEmpty() || request.countries.contains(p[3]))
                            && words.stream().allMatch(w -> placeWords.stream().anyMatch(pw -> pw.startsWith(w)));
                    if (matches) {
                        (p[1].toLowerCase(Locale.ROOT).startsWith(query) ? first : rest)
                                .add(new AutocompletePrediction(p[0], p[1], p[2], query));
                    }
                }
            } catch (IOException e) {
                return Tasks.forException(new ApiException(new Status(CommonStatusCodes.INTERNAL_ERROR, e.toString())));
            }
            first.addAll(rest);
            return Tasks.forResult(new FindAutocompletePredictionsResponse(first));
        }

        @Override
        public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
            try {
                for (String[] p : places()) {
                    if (p[0].equals(request.placeId)) {
                        LatLng latLng = new LatLng(Double.parseDouble(p[4]), Double.parseDouble(p[5]));
                        return Tasks.forResult(new FetchPlaceResponse(new Place(p[1], latLng, request.fields)));
                    }
                }
            } catch (IOException e) {
                return Tasks.forException(new ApiException(new Status(CommonStatusCodes.INTERNAL_ERROR, e.toString())));
            }
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "no place " + request.placeId)));
        }

        private static List<String[]> places() throws IOException {
            List<String[]> places = new ArrayList<>();
            for (String line : Files.readAllLines(Paths.get(System.getProperty("stub.places.data", "stubs/places/places.tsv")),
                    StandardCharsets.UTF_8)) {
                if (!line.isEmpty() && !line.startsWith("#")) {
                    places.add(line.split("\t"));
                }
            }
            return places;
        }
    }
}
