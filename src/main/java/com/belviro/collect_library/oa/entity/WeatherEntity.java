package com.belviro.collect_library.oa.entity;

import java.util.List;

/**
 * Reply of the live weather query (weather/weatherInfo of the map service): lives holds one entry
 * for the city asked about.
 */
public class WeatherEntity {

    private List<CityWeatherInfo> lives;

    public List<CityWeatherInfo> getLives() {
        return lives;
    }

    public static class CityWeatherInfo {

        private String city;
        private String weather;
        private String temperature;
        private String winddirection;

        public String getCity() {
            return city;
        }

        public String getWeather() {
            return weather;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getWinddirection() {
            return winddirection;
        }
    }
}
